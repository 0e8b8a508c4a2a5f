// Stand-in for a.b.c.j, a compat activity base class that no registry here serves.
package a.b.c;

public class j extends android.app.Activity {
}

/*
 * Holds the data for one ad command: two plain int values, two action codes derived from keywords,
 * a string, and three string lists. Strings added through c(String) or d(String) go into their own
 * list and also into the combined list k. The static flags and strings are shared by all
 * instances.
 */
package net.daum.adam.publisher.impl.b;

import java.util.ArrayList;

public final class a
{

    public a()
    {
        f = "";
        g = 0;
        h = 0;
        k = new ArrayList();
        l = new ArrayList();
        m = new ArrayList();
    }

    // Maps an action keyword to its code; anything unknown is 4
    private static int f(String s)
    {
        if("agree".equals(s))
            return 1;
        if("send".equals(s))
            return 2;
        // For example, "refresh" gives 3, while null or "Refresh" gives 4, because equals is
        // case-sensitive and is called on the literal.
        return !"refresh".equals(s) ? 4 : 3;
    }

    private void g(String s)
    {
        k.add(s);
    }

    public final int a()
    {
        return g;
    }

    public final void a(int value)
    {
        g = value;
    }

    public final void a(String s)
    {
        i = f(s);
    }

    public final int b()
    {
        return i;
    }

    protected final int f()
    {
        return h;
    }

    protected final void b(int value)
    {
        h = value;
    }

    public final void b(String s)
    {
        j = f(s);
    }

    public final ArrayList c()
    {
        // Returns the live list rather than a copy, so a caller's changes alter this object.
        return k;
    }

    protected final void c(String s)
    {
        l.add(s);
        g(s);
    }

    public final ArrayList d()
    {
        return l;
    }

    protected final void d(String s)
    {
        m.add(s);
        g(s);
    }

    public final ArrayList e()
    {
        return m;
    }

    protected final String g()
    {
        return f;
    }

    protected final void e(String s)
    {
        // s must not be null, since length() is called on it first.
        if(s.length() > 0)
            f = s;
        else
            f = "";
    }

    public static boolean c = false;
    public static boolean d = false;
    public static boolean e = false;
    protected static String a = "";
    protected static String b = "";
    private String f;
    private int i;
    private int j;
    private int g;
    private int h;
    private ArrayList k;
    private ArrayList l;
    private ArrayList m;

}

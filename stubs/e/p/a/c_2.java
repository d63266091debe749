package e.p.a;

import java.util.ArrayList;

// Stand-in for the renamed runtime-permission helper's listener: a() when all are granted, a(denied) otherwise.
public interface c_2 {
    void a();

    void a(ArrayList<String> deniedPermissions);
}

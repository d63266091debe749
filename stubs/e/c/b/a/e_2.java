package e.c.b.a;

import java.io.File;

// Volley's DiskBasedCache under its renamed name.
public class e_2 extends com.android.volley.toolbox.DiskBasedCache {
    public e_2(File rootDirectory) {
        super(rootDirectory);
    }
}

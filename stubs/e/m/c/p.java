package e.m.c;

import com.google.gson.Gson;

// Gson under its renamed name (the real class is final); a(Object) is toJson(Object).
public class p {
    private final Gson gson = new Gson();

    public String a(Object src) {
        return gson.toJson(src);
    }
}

package app.request;

// Glide under the second renamed name the code uses (the same class as e.g.a.c_2).
public class c_2 extends e.g.a.c_2 {
}

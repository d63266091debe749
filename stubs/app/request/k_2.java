package app.request;

// Glide's RequestBuilder under the second renamed name the code uses (the same class as e.g.a.k_2).
public class k_2 extends e.g.a.k_2 {
}

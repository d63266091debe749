package k;

// OkHttp's Call under its renamed name; the code only casts it to E.
public interface e_2 {
}

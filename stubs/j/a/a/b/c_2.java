package j.a.a.b;

// Stand-in for Konfetti's Shape (renamed): the shapes a particle is drawn as.
public enum c_2 {
    RECT, CIRCLE
}

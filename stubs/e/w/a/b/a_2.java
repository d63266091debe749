package e.w.a.b;

import e.w.a.animation.SpotlightHighlight;
import e.w.a.geometry.Target;

// Stand-in for the coach mark's renamed circle shape: the library's SpotlightHighlight, present in e.w.a.animation.
public class a_2 extends SpotlightHighlight {
    public a_2(Target target, int padding) {
        super(target, padding);
    }
}

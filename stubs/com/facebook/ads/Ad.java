package com.facebook.ads;

// Stand-in for the Audience Network SDK: ads cannot be had here; an ad is only something to compare.
public interface Ad {
}

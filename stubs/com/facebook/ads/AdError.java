package com.facebook.ads;

// Stand-in for the Audience Network SDK: the error a failed stand-in load reports.
public class AdError {
}

package app.request;

// Glide's request options base under the name the present RequestBuilder extends; it joins that
// RequestBuilder to k_2, the builder the code names, so a RequestBuilder is what a load hands back.
public abstract class RequestOptionsBase<CHILD, TranscodeType> extends k_2 {
}

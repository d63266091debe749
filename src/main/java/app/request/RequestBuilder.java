package app.request;

/**
 * Has no members of its own; the self type makes inherited chained calls return RequestBuilder.
 */
public final class RequestBuilder<TranscodeType> extends RequestOptionsBase<RequestBuilder<TranscodeType>, TranscodeType> {
}

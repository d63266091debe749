/*
 * Empty final builder, typed by transcode type, inheriting every option method from
 * BaseRequestOptions.
 */
package app.request;

import com.bumptech.glide.request.BaseRequestOptions;

public final class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
}

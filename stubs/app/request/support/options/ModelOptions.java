package app.request.support.options;

import com.bumptech.glide.manager.RequestManagerRetriever;

// Glide's RequestManagerFactory under the name the present ExtraTypesModule hands back (null there).
public interface ModelOptions extends RequestManagerRetriever.RequestManagerFactory {
}

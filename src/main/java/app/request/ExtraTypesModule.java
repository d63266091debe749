/*
 * Abstract Glide app module whose subclasses must list their supported types, while the factory
 * getter defaults to null.
 */
package app.request;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;
import java.util.Set;

public abstract class ExtraTypesModule extends AppGlideModule {

    public RequestManagerRetriever.RequestManagerFactory getOptions() {
        return null;
    }

    public abstract Set<Class<?>> getSupportedTypes();
}

package app.request.module;

// Glide's AppGlideModule under the name the present ExtraTypesModule extends.
public abstract class ModuleBase extends com.bumptech.glide.module.AppGlideModule {
}

/*
 * Builds the default emoji font config and loads its metadata, passing the result or the error to
 * callback. Every path ends by shutting down executor, which the config also uses as its loading
 * executor.
 */
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import ui.AppHelper;

/**
 * Loads the emoji metadata of the default font provider on the loader's thread, then shuts the
 * executor down (emoji2 EmojiCompatInitializer.BackgroundDefaultLoader.doLoad).
 */
public final class DefaultMetadataLoader implements Runnable {
    public final AppHelper loader;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public DefaultMetadataLoader(AppHelper loader, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            // A null config means no font provider was found. Throwing sends that case to the
            // outer catch, which reports the failure and shuts down.
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(this.loader.context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The load runs on this same executor, so the executor must stay alive until a
            // callback fires. The wrapper below shuts it down at that point.
            config.setLoadingExecutor(this.executor);
            config.getMetadataRepoLoader().load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        // The finally block shuts the executor down even when the callback throws.
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable throwable) {
            // This catches failures from config creation or from the load call itself.
            this.callback.onFailed(throwable);
            this.executor.shutdown();
        }
    }
}

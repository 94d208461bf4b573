/*
 * Supplies the app-wide singletons declared by AppComponent, holding the Application and a
 * response error listener that a caller passes in through its Builder. The stored Application is
 * provided directly and is also injected into the RxErrorHandler binding, which additionally takes
 * the stored listener.
 */
package com.galdevex.libs.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

@dagger.Module
public class AppModule {
    private ResponseErroListener mErrorListener;
    private Application mApplication;

    /**
     * Copies whatever the builder holds without checks, so an application or listener that was
     * never set stays null here.
     */
    private AppModule(Builder builder) {
        this.mErrorListener = builder.responseErrorListener;
        this.mApplication = builder.application;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ResponseErroListener responseErrorListener;
        private Application application;

        private Builder() {

        }

        public Builder responseErrorListener(ResponseErroListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }


        public AppModule build() {
            return new AppModule(this);
        }
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return mApplication;
    }

    /**
     * Singleton scope means one Gson instance is shared by every consumer of the component.
     */
    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    /**
     * Builds the error handler from the injected Application and the listener given to the
     * builder.
     */
    @Provides
    @Singleton
    RxErrorHandler proRxErrorHandler(Application application) {
        return RxErrorHandler
            .builder()
            .with(application)
            .responseErroListener(mErrorListener)
            .build();
    }

    @Provides
    @Singleton
    RxPermissions provideRxPermissions(Application application) {
        return null;
    }

}

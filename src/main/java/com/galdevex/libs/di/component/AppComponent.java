/*
 * Exposes the app-wide singletons built from AppModule (error handler, Gson, the Application,
 * permissions) so that components depending on it, such as DaggerBaseListComponent, can draw on
 * them.
 */
package com.galdevex.libs.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.di.module.AppModule;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Component;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Singleton//单例
@Component(modules = AppModule.class)//指定App的依赖模块
public interface AppComponent {
    RxErrorHandler rxErrorHandler();

    Gson gson();

    Application Application();

    RxPermissions rxPermissions();
}

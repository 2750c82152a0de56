/*
 * Repository that runs a load step through runBlocking while it is being constructed and stores
 * the returned value in appConfig, so the field is already assigned once the constructor returns.
 */
package com.selterex.data.repository;

import com.selterex.domain.model.config.AppConfig;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.f0_2;

import dispatchers.IoDispatcher;

import datasource.AppConfigDataSource;

import repository.AppConfigRepository;

import util.KotlinUtils;

public final class AppConfigDataRepository implements AppConfigRepository {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final AppConfigDataSource appConfigDataSource;

    public AppConfig appConfig;

    /* ---------------------------------------------------- Methods ---------------------------------------------------- */

    public AppConfigDataRepository(AppConfigDataSource appConfigDataSource) {
        IoDispatcher dispatcher = f0_2.b;
        this.appConfigDataSource = appConfigDataSource;

        // Loads the stored config synchronously so it is available as soon as the repository exists.
        AppConfigDataRepository$appConfig$1 loadConfig = new AppConfigDataRepository$appConfig$1(this, null);
        // The result is cast to AppConfig, so a value of any other type fails with
        // ClassCastException inside the constructor. The load block receives this and can use
        // appConfigDataSource, which is why that field is assigned just above.
        appConfig = (AppConfig) KotlinUtils.runBlocking(EmptyCoroutineContext.INSTANCE, loadConfig);
    }
}

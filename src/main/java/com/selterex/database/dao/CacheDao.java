/*
 * Gives coroutine access to cached JSON text by string key: reading it, removing it, and saving it
 * with a deleted flag. Every method wraps its arguments and this DAO in a block and passes it,
 * with the continuation and the fixed dispatcher, to dd.a_2.r0.
 */
package com.selterex.database.dao;

import datasource.CacheDataSource;
import db.AppDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import vc.o_2;

public final class CacheDao implements CacheDataSource {

	public final AppDatabase database;
	public final CoroutineDispatcher dispatcher;


	public CacheDao(AppDatabase database) {
		CoroutineDispatcher dispatcher = Dispatchers.b;
		dd.a_2.p(dispatcher, "dispatcher");
		this.database = database;
		this.dispatcher = dispatcher;
	}


	@Override
	public Object jsonFor(String key, Continuation continuation) {
		CacheDao$jsonFor$2 block = new CacheDao$jsonFor$2(this, key, null);
		return dd.a_2.r0(continuation, dispatcher, block);
	}

	public Object remove(String key, Continuation continuation) {
		CacheDao$remove$2 block = new CacheDao$remove$2(this, key, null);
		return dd.a_2.r0(continuation, dispatcher, block);
	}

	public Object save(String key, String data, boolean isDeleted, Continuation continuation) {
		// The block takes data before this and key, unlike the method's own parameter order.
		CacheDao$save$2 block = new CacheDao$save$2(data, this, key, isDeleted, null);
		Object result = dd.a_2.r0(continuation, dispatcher, block);
		// Only save maps a finished result to o_2.a; jsonFor and remove return the call's value
		// unchanged.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return o_2.a;
	}
}

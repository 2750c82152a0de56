/*
 * Gives coroutine access to stored alarms: listing them, removing one key, removing a set of keys,
 * clearing all, and saving a map of them. Each method builds a block object that holds this DAO
 * and its arguments. It passes that block, with the continuation and the shared dispatcher, to
 * dd.a_2.r0; no database work appears in this class itself.
 */
package com.selterex.database.dao;

import com.selterex.domain.model.alarm.AlarmKey;

import datasource.AlarmDataSource;
import db.AppDatabase;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import vc.o_2;

public final class AlarmDao implements AlarmDataSource {

	public final AppDatabase database;
	public final CoroutineDispatcher dispatcher;


	public AlarmDao(AppDatabase database) {
		// No dispatcher is taken as an argument, so every instance uses Dispatchers.b.
		CoroutineDispatcher dispatcher = Dispatchers.b;
		dd.a_2.p(dispatcher, "dispatcher");
		this.database = database;
		this.dispatcher = dispatcher;
	}


	public Object alarms(Continuation continuation) {
		AlarmDao$alarms$2 block = new AlarmDao$alarms$2(this, null);
		return dd.a_2.r0(continuation, dispatcher, block);
	}

	public Object remove(AlarmKey alarmKey, Continuation continuation) {
		AlarmDao$remove$2 block = new AlarmDao$remove$2(this, alarmKey, null);
		return dd.a_2.r0(continuation, dispatcher, block);
	}

	public Object removeAll(Set alarmKeys, Continuation continuation) {
		AlarmDao$remove$4 block = new AlarmDao$remove$4(this, alarmKeys, null);
		Object result = dd.a_2.r0(continuation, dispatcher, block);
		// A suspended call hands the suspension marker up so the caller is resumed later; a
		// finished one yields o_2.a instead of the block's own result.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return o_2.a;
	}

	public Object clearAll(Continuation continuation) {
		AlarmDao$removeAll$2 block = new AlarmDao$removeAll$2(this, null);
		return dd.a_2.r0(continuation, dispatcher, block);
	}

	public Object save(Map alarms, Continuation continuation) {
		AlarmDao$save$2 block = new AlarmDao$save$2(this, alarms, null);
		Object result = dd.a_2.r0(continuation, dispatcher, block);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return o_2.a;
	}
}

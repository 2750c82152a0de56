package com.selterex.domain.usecase;

import boundary.LoggerConfigRepository;

import java.util.UUID;

public final class DebugIdProvider {

	public final LoggerConfigRepository loggerConfigRepository;


	public DebugIdProvider(LoggerConfigRepository loggerConfigRepository) {
		dd.a_2.p(loggerConfigRepository, "loggerConfigRepository");
		this.loggerConfigRepository = loggerConfigRepository;
	}


	public final String getOrCreateDebugId() {
		// The cast requires LoggerConfigRepositoryImpl; any other implementation throws
		// ClassCastException here.
		com.selterex.data.repository.LoggerConfigRepositoryImpl repository = (com.selterex.data.repository.LoggerConfigRepositoryImpl) this.loggerConfigRepository;
		String repositoryDebugId = repository.config.getDebugId();
		// A stored id that is null, or for which K0 holds, is replaced by a new one.
		if (repositoryDebugId != null && !kotlin.text.i_2.K0(repositoryDebugId)) {
			return repositoryDebugId;
		}

		// Fall back to a new 12-character id taken from a random UUID.
		String string = UUID.randomUUID().toString();
		dd.a_2.o((Object)string, "toString(...)");
		// A UUID string is 36 characters, so taking 12 always fits; the saved id is what later
		// calls return.
		String generatedId = kotlin.text.i_2.N0(string, "-", "", false).substring(0, 12);
		dd.a_2.o((Object)generatedId, "substring(...)");
		repository.saveDebugId(generatedId);
		return generatedId;
	}
}

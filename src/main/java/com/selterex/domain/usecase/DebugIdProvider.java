package com.selterex.domain.usecase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import repository.LoggerConfigRepository;

import java.util.UUID;

public final class DebugIdProvider {

	public final LoggerConfigRepository loggerConfigRepository;


	public DebugIdProvider(LoggerConfigRepository loggerConfigRepository) {
		Intrinsics.checkNotNullParameter(loggerConfigRepository, "loggerConfigRepository");
		this.loggerConfigRepository = loggerConfigRepository;
	}


	public final String getOrCreateDebugId() {
		// The cast requires LoggerConfigDataRepository; any other implementation throws
		// ClassCastException here.
		com.selterex.data.repository.LoggerConfigDataRepository repository = (com.selterex.data.repository.LoggerConfigDataRepository) this.loggerConfigRepository;
		String repositoryDebugId = repository.getLogConfig().getDebugId();
		// A stored id that is null or blank is replaced by a new one.
		if (repositoryDebugId != null && !StringsKt.isBlank(repositoryDebugId)) {
			return repositoryDebugId;
		}

		// Fall back to a new 12-character id taken from a random UUID.
		String string = UUID.randomUUID().toString();
		Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
		// A UUID string is 36 characters, so taking 12 always fits; the saved id is what later
		// calls return.
		String generatedId = StringsKt.replace(string, "-", "", false).substring(0, 12);
		Intrinsics.checkNotNullExpressionValue(generatedId, "substring(...)");
		repository.saveDebugId(generatedId);
		return generatedId;
	}
}

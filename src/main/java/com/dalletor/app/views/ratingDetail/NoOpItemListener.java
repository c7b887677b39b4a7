package com.dalletor.app.views.ratingDetail;

import com.dalletor.app.models.FileDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Item listener that ignores clicks; the adapter sets listeners on the item's views itself
final class NoOpItemListener extends Lambda implements Function1 {
	/**
	 * Holds no state, so one shared instance is enough.
	 */
	public static final NoOpItemListener INSTANCE = new NoOpItemListener();

	NoOpItemListener() {
		super(1);
	}

	public final void invoke(FileDto it) {
	}

	@Override
	public Object invoke(Object it) {
		// The untyped entry point casts to FileDto, so a non-FileDto argument throws
		// ClassCastException.
		invoke((FileDto) it);
		return Unit.INSTANCE;
	}
}

package com.evlavan.MTranslate;

import android.content.Context;

/** 번역 기록 리스트의 한 항목 (날짜, 언어, 원문, 번역문) */
final class HistoryItem {
	private final String date;
	private final String title;
	private final String input;
	private final String result;

	/**
	 * The placeholder row of an empty history passes null as result.
	 */
	HistoryItem(Context context, String date, String title, String input, String result) {
		this.date = date;
		this.title = title;
		this.input = input;
		this.result = result;
	}

	String getDate() {
		return date;
	}

	String getTitle() {
		return title;
	}

	String getInput() {
		return input;
	}

	String getResult() {
		return result;
	}
}

/*
 * Binds history entries to list rows. Each row shows an item's date, title, input and result text,
 * and the two texts are sized by the repository's current font size. The row view is kept in
 * Repository's view field while it is being built.
 */
package com.evlavan.MTranslate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** 번역 기록을 리스트화시키는 어댑터 클래스*/
final class TranslationListAdapter extends ArrayAdapter {
	
	private ArrayList items; // 생성자에서 입력된 멤버변수
	final Repository repository;

	public TranslationListAdapter(Repository repository, Context context,
			ArrayList arrayList) {
		super(context, R.layout.list, arrayList);
		this.repository = repository;
		this.items = arrayList;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		HistoryItem ai;
		// A recycled row is reused as is; only a null convertView causes a new list2 row to be
		// inflated.
		repository.view = convertView;
		if (null == repository.view) {
			LayoutInflater li =
			(LayoutInflater) repository.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			repository.view = li.inflate(R.layout.list2, null);
		}
		// A row for a null entry is returned unfilled, so it keeps whatever text a recycled view
		// held.
		ai = (HistoryItem) items.get(position);
		if (ai != null) {
			TextView date1 = (TextView) repository.view
			.findViewById(R.id.text01);
			TextView title1 = (TextView) repository.view
			.findViewById(R.id.text02);
			TextView input = (TextView) repository.view
			.findViewById(R.id.text03);
			TextView result = (TextView) repository.view
			.findViewById(R.id.text04);
			if (date1 != null) {
				date1.setText(ai.getDate());
			}
			if (title1 != null) {
				title1.setText(ai.getTitle());
			}
			if (input != null) {
				input.setText(ai.getInput());
			}
			if (result != null) {
				result.setText(ai.getResult());
			}
			// Read on every bind, so recycled rows also follow a changed outputFontSize.
			input.setTextSize(repository.outputFontSize);
			result.setTextSize(repository.outputFontSize);
		}
		return repository.view;
	}
}

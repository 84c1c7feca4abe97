/*
 * Handles a choice from one history entry's command dialog. It holds that entry's original,
 * translation, memo and row id, captured when the dialog was built, and acts on the Repository
 * screen that opened it.
 */
package com.evlavan.MTranslate;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.ClipboardManager;

/** 번역 기록 항목 메뉴 (R.array.repositoryCommands) 선택 리스너 */
final class RepositoryItemListener implements DialogInterface.OnClickListener {

	final Repository repository;
	private final String source;
	private final String target;
	private final String memo;
	private final long rowId;

	RepositoryItemListener(Repository repository, String source, String target, String memo, long rowId) {
		super();
		this.repository = repository;
		this.source = source;
		this.target = target;
		this.memo = memo;
		this.rowId = rowId;
	}

	/**
	 * Items in array order: copy the original, copy the translation, send the memo, delete.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The clipboard is fetched for every choice, though only choices 0 and 1 use it.
		ClipboardManager clipboard = (ClipboardManager) repository.getSystemService(Repository.CLIPBOARD_SERVICE);
		// Positions outside 0 to 3 match no case and do nothing.
		switch (which) {
		case 0:
			clipboard.setText(source);
			break;
		case 1:
			clipboard.setText(target);
			break;
		case 2:
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, memo);
			repository.startActivity(intent);
			break;
		case 3:
			// The row is not deleted here; Repository first shows its confirmation dialog for this
			// row id.
			repository.showDeleteDialog(rowId);
			break;
		}
	}
}

/*
 * Confirms deletion of a single history entry identified by rowId. It logs the id and opens a new
 * HistoryDatabase on the Repository's base context. It deletes that row, closes the database,
 * calls the Repository's onResume, and only then shows the completion toast.
 */
package com.evlavan.MTranslate;

import android.content.DialogInterface;
import android.widget.Toast;

final class DeleteRowConfirmListener
    implements DialogInterface.OnClickListener
{

    DeleteRowConfirmListener(Repository repository, long rowId)
    {
        super();
        this.repository = repository;
        this.rowId = rowId;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which)
    {
        Logger.debug("Repository", "MTranslate", "DialogSimple rowId:" + rowId);
        // As with delete-all, this overwrites the Repository's shared database field with the new
        // instance.
        repository.database = new HistoryDatabase(repository.getBaseContext());
        repository.database.open();
        repository.database.delete(rowId);
        if(repository.database != null)
            repository.database.close();
        repository.onResume();
        Toast.makeText(repository, R.string.toast_delete_complete, Toast.LENGTH_SHORT).show();
    }

    final Repository repository;
    private final long rowId;
}

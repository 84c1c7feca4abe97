/*
 * Handles the confirm button of a delete-all dialog. It opens a new HistoryDatabase on the
 * Repository's base context and calls deleteAll, then closes it. It shows a completion toast and
 * calls the Repository's onResume.
 */
package com.evlavan.MTranslate;

import android.content.DialogInterface;
import android.widget.Toast;

final class DeleteAllConfirmListener
    implements DialogInterface.OnClickListener
{

    DeleteAllConfirmListener(Repository repository)
    {
        super();
        this.repository = repository;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which)
    {
        // The new instance replaces the Repository's shared database field, so the Repository sees
        // this object after the click.
        repository.database = new HistoryDatabase(repository.getBaseContext());
        repository.database.open();
        repository.database.deleteAll();
        if(repository.database != null)
            repository.database.close();
        Toast.makeText(repository, R.string.toast_delete_complete, Toast.LENGTH_SHORT).show();
        repository.onResume();
    }

    final Repository repository;
}

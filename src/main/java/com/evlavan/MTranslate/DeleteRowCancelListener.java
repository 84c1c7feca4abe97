/*
 * Cancels the row-delete dialog when its cancel button is pressed. The stored Repository is kept
 * but not read in the callback.
 */
package com.evlavan.MTranslate;

import android.content.DialogInterface;

final class DeleteRowCancelListener
    implements DialogInterface.OnClickListener
{

    DeleteRowCancelListener(Repository repository)
    {
        super();
        this.repository = repository;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which)
    {
        dialoginterface.cancel();
    }

    final Repository repository;
}

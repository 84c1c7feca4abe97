/*
 * Forwards every click on its view to the static Repository.handleClick, passing the stored
 * Repository.
 */
package com.evlavan.MTranslate;

import android.view.View;

final class RepositoryClickListener
    implements View.OnClickListener
{

    RepositoryClickListener(Repository repository)
    {
        super();
        this.repository = repository;
    }

    @Override
    public final void onClick(View view)
    {
        Repository.handleClick(repository);
    }

    final Repository repository;
}

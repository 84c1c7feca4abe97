package com.evlavan.MTranslate;

final class RepositoryAdClickListener
    implements net.daum.adam.publisher.OnAdClickedListener
{

    RepositoryAdClickListener(Repository repository)
    {
        super();
        this.repository = repository;
    }

    @Override
    public final void onAdClicked()
    {
        // The click callback has no effect other than a log entry.
        Logger.info("Repository", "MTranslate", "\uAD11\uACE0\uB97C \uD074\uB9AD\uD588\uC2B5\uB2C8\uB2E4.");
    }

    final Repository repository;
}

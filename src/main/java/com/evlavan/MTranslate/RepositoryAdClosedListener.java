package com.evlavan.MTranslate;

final class RepositoryAdClosedListener
    implements net.daum.adam.publisher.OnAdClosedListener
{

    RepositoryAdClosedListener(Repository repository)
    {
        super();
        this.repository = repository;
    }

    @Override
    public final void onAdClosed()
    {
        // The close callback does nothing beyond writing one log line.
        Logger.info("Repository", "MTranslate", "\uAD11\uACE0\uB97C \uB2EB\uC558\uC2B5\uB2C8\uB2E4.");
    }

    final Repository repository;
}

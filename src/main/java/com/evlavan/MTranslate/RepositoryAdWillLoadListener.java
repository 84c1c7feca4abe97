package com.evlavan.MTranslate;

final class RepositoryAdWillLoadListener
    implements net.daum.adam.publisher.OnAdWillLoadListener
{

    RepositoryAdWillLoadListener(Repository repository)
    {
        super();
        this.repository = repository;
    }

    @Override
    public final void onAdWillLoad(String message)
    {
        // Ad-load callback from the ad library; it only logs the message it receives.
        Logger.info("Repository", "MTranslate", (new StringBuilder("\uAD11\uACE0\uB97C \uBD88\uB7EC\uC635\uB2C8\uB2E4. : ")).append(message).toString());
    }

    final Repository repository;
}

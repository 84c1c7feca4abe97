package com.evlavan.MTranslate;

final class AdLoadListener
    implements net.daum.adam.publisher.s
{

    AdLoadListener(Repository repository)
    {
        super();
        this.repository = repository;
    }

    @Override
    public final void a(String message)
    {
        // Ad-load callback from the ad library; it only logs the message it receives.
        Logger.info("Repository", "MTranslate", (new StringBuilder("\uAD11\uACE0\uB97C \uBD88\uB7EC\uC635\uB2C8\uB2E4. : ")).append(message).toString());
    }

    final Repository repository;
}

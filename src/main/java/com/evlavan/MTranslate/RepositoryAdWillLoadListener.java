/*
 * Called before an ad loads; it logs the supplied message at info level. The stored Repository is
 * not otherwise used.
 */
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
        Logger.info("Repository", "MTranslate", "광고를 불러옵니다. : " + message);
    }

    final Repository repository;
}

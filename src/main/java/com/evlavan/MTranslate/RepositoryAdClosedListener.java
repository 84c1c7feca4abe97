/*
 * Ad close callback for the Repository screen that only writes an info log line. The stored
 * Repository is unused here.
 */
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
        Logger.info("Repository", "MTranslate", "광고를 닫았습니다.");
    }

    final Repository repository;
}

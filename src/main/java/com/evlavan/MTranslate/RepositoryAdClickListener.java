/*
 * Ad click callback for the Repository screen that only writes an info log line. The stored
 * Repository is unused here.
 */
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
        Logger.info("Repository", "MTranslate", "광고를 클릭했습니다.");
    }

    final Repository repository;
}

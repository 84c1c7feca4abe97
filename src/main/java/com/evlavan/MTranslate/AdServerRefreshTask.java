/*
 * Decides which ad kind the app shows, working through fields shared with AdServerService. Each
 * pass loads the stored kind, asks the ad server through checkAdStatus and stores a valid answer.
 * Any other outcome falls back to "3". The pass then calls onRefreshFinished, and passes repeat
 * while service.running is true.
 */
package com.evlavan.MTranslate;

import android.content.SharedPreferences;

import java.util.Locale;

/** 광고 서버에서 필요한 정보를 가져오는 Runnable */
final class AdServerRefreshTask implements Runnable {
	
	final AdServerService service;

	AdServerRefreshTask(AdServerService adServerService) {
		super();
		this.service = adServerService;
	}

	@Override
	public final void run() {
		do {
		    // Taken before the server call, so the stored update time marks when the check began.
		    final long currentTime = System.currentTimeMillis(); // 현재 시간 jlong형
	
			// 이전에 선택된 ad_code 값과 갱신된 시간을 가져온다.
			/** 선택된 ad_code 값 */
			service.storedAdKind = service.prefs.getString("PREFERENCE_AD_KIND", "3");
			/** 갱신된 시간 */
			service.adUpdatedTime = service.prefs.getLong("PREFERENCE_AD_UPDATED_TIME", 0L);
			// The stored kind stays the working value until the server answers.
			service.adKind = service.storedAdKind;
	
			Logger.info("AdServerService", "MTranslate", "preferenceAdKind : " + service.storedAdKind);
			Logger.info("AdServerService", "MTranslate", "preferenceAdUpdatedTime : " + service.adUpdatedTime);
	
			try {
			    final Locale locale = service.getResources().getConfiguration().locale;
			    // The country code, not the language code, is what gets sent to the server.
			    final String usedLanguage = locale.getCountry();
			    Logger.info("AdServerService", "MTranslate", "AD usedLanguage : "+usedLanguage);
			    service.adKind = AdServerService.checkAdStatus("check", "com.evlavan.MTranslate", usedLanguage).trim(); // 연결 상태가 결과값으로 전달받음
			    if (service.adKind.equals("0")) { // 접속 문제일 시 디폴트 값 출력
					Logger.info("AdServerService", "MTranslate", "AD Site not connected!!");
					service.adKind = "3";
			    } else if (service.adKind.length() > 2) { // 작업 에러일 시 디폴트 값 출력
					Logger.info("AdServerService", "MTranslate", "AD selectedAdCode : "+service.adKind);
					service.adKind = "3";
			    } else {
					Logger.info("AdServerService", "MTranslate", "AD Server data is : " + service.adKind);
					SharedPreferences.Editor spe = service.prefs.edit();
					spe.putString("PREFERENCE_AD_KIND", service.adKind);
					spe.putLong("PREFERENCE_AD_UPDATED_TIME", currentTime);
					// Only accepted answers are persisted, so the fallback "3" never overwrites
					// the stored kind.
					spe.commit();
			    }
			} catch (Exception e) {
			    e.printStackTrace();
			    service.adKind = "3";
			    Logger.info("AdServerService", "MTranslate", "AD Server connection Exception!!");
			}
			
			AdServerService.onRefreshFinished(service); // 체크 완료 알림
		} while (service.running);
	}
}

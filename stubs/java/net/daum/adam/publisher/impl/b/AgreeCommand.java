// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.impl.b.AgreeCommand.
package net.daum.adam.publisher.impl.b;

import net.daum.adam.publisher.impl.AdLog;

/** Body of the "AgreeCommandThread": answers the agree command (no network). */
final class AgreeCommand implements Runnable {
	private final AdCommandTask task;
	private final boolean agree;

	AgreeCommand(AdCommandTask task, boolean agree) {
		this.task = task;
		this.agree = agree;
	}

	@Override
	public void run() {
		AdLog.log("AdCommandTask", "agree: " + agree);
		task.sendAgreeResult(agree);
	}
}

// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.impl.b.m (agree command).
package net.daum.adam.publisher.impl.b;

import net.daum.adam.publisher.impl.n;

/** Body of the "AgreeCommandThread": answers the agree command (no network). */
final class m implements Runnable {
	private final d task;
	private final boolean agree;

	m(d task, boolean agree) {
		this.task = task;
		this.agree = agree;
	}

	@Override
	public void run() {
		n.a("AdCommandTask", "agree: " + agree);
		task.c(agree);
	}
}

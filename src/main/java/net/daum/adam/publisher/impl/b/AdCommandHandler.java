/*
 * Dispatches messages for an AdCommandTask on the looper of the thread that built the handler,
 * which the no-argument Handler constructor uses. Code 20 runs an AgreeCommand on a new named
 * thread. Code 21 runs the task's command and then refreshes its ad view. Code 10 starts location
 * updates if permission is held. Other codes are ignored.
 */
package net.daum.adam.publisher.impl.b;

import android.os.Handler;
import android.os.Message;

import net.daum.adam.publisher.impl.AdLog;
import net.daum.adam.publisher.impl.ThreadSettings;

final class AdCommandHandler extends Handler
{

    AdCommandHandler(AdCommandTask task)
    {
        super();
        this.task = task;
    }

    @Override
    public final void handleMessage(Message message)
    {
        boolean commandFlag = false;
        switch(message.what)
        {
        case 20:
            boolean agreeFlag = false;
            // A missing or non-Boolean obj leaves the flag false; for example, obj set to the
            // string "yes" gives false.
            if(message.obj != null && (message.obj instanceof Boolean))
                agreeFlag = ((Boolean)message.obj).booleanValue();
            task.agreeThread = new Thread(new AgreeCommand(task, agreeFlag), "AgreeCommandThread");
            int priority = task.agreeThread.getPriority();
            // If ThreadSettings.priority cannot be applied, the thread keeps the priority it had
            // before.
            try
            {
                if(ThreadSettings.priority != null)
                    task.agreeThread.setPriority(ThreadSettings.priority);
            }
            catch(Exception exception)
            {
                task.agreeThread.setPriority(priority);
            }
            task.agreeThread.start();
            return;

        case 21:
            if(message.obj != null && (message.obj instanceof Boolean))
                commandFlag = ((Boolean)message.obj).booleanValue();
            task.runCommand(commandFlag);
            task.adView.refresh();
            return;

        case 10:
            AdLog.log("AdCommandTask", "MSG_INITIALIZE_GPS");
            // Uses break rather than return, so only this case reaches the location code below.
            break;

        default:
            return;
        }
        try
        {
            if(task.hasLocationPermission())
            {
                task.startLocationUpdates();
                return;
            }
            AdLog.log("AdCommandTask", "위치 정보 수집 권한 없음");
            return;
        }
        catch(Exception exception)
        {
            AdLog.log("AdCommandTask", "위치 정보 수집 기능 예외 발생", exception);
        }
    }

    final AdCommandTask task;
}

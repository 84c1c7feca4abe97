package net.daum.adam.publisher.impl.b;

import android.os.Handler;
import android.os.Message;

import net.daum.adam.publisher.impl.n;
import net.daum.adam.publisher.impl.t;

final class e extends Handler
{

    e(d task)
    {
        super();
        a = task;
    }

    @Override
    public final void handleMessage(Message message)
    {
        boolean commandFlag = false;
        switch(message.what)
        {
        // A missing or non-Boolean obj counts as false.
        case 20:
            boolean agreeFlag = false;
            if(message.obj != null && (message.obj instanceof Boolean))
                agreeFlag = ((Boolean)message.obj).booleanValue();
            a.k = new Thread(new m(a, agreeFlag), "AgreeCommandThread");
            int priority = a.k.getPriority();
            // If t.a cannot be applied, the thread keeps the priority it had before.
            try
            {
                if(t.a != null)
                    a.k.setPriority(t.a);
            }
            catch(Exception exception)
            {
                a.k.setPriority(priority);
            }
            a.k.start();
            return;

        case 21:
            if(message.obj != null && (message.obj instanceof Boolean))
                commandFlag = ((Boolean)message.obj).booleanValue();
            d.access$400(a, commandFlag);
            a.h.refresh();
            return;

        // Only message 10 reaches the location setup below; other codes return first.
        case 10:
            n.a("AdCommandTask", "MSG_INITIALIZE_GPS");
            break;

        default:
            return;
        }
        try
        {
            // Setup runs only if this check passes, and any exception is logged rather than
            // rethrown.
            if(d.access$500(a))
            {
                a.m();
                return;
            }
            n.a("AdCommandTask", "위치 정보 수집 권한 없음");
            return;
        }
        catch(Exception exception)
        {
            n.a("AdCommandTask", "위치 정보 수집 기능 예외 발생", exception);
        }
    }

    final d a;
}

// Stand-in for Monkey-X's asyncevent module: hands each finished request to its listener, on the
// game thread.
package com.RenveRex.LetterLattice;

import java.util.concurrent.ConcurrentLinkedQueue;

final class bb_asyncevent {
	static final ConcurrentLinkedQueue<c_HttpRequest> g_Finished=new ConcurrentLinkedQueue<>();
	static int g_UpdateAsyncEvents(){
		c_HttpRequest t_req;
		while((t_req=g_Finished.poll())!=null){
			t_req.m_listener.p_OnHttpRequestComplete(t_req);
		}
		return 0;
	}
}

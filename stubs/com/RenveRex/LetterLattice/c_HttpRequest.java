// Stand-in for Monkey-X's httprequest module: p_Send makes the real request with
// HttpURLConnection off the game thread; bb_asyncevent hands it back to its listener on the game
// thread. A request that fails has status -1 and an empty response.
package com.RenveRex.LetterLattice;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

class c_HttpRequest {
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_listener=null;
	int m_status=-1;
	String m_response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_listener){
		m_method=t_method;
		m_url=t_url;
		m_listener=t_listener;
		return this;
	}
	public final void p_Send(){
		Thread t_thread=new Thread(() -> {
			try{
				HttpURLConnection t_con=(HttpURLConnection)URI.create(m_url).toURL().openConnection();
				t_con.setRequestMethod(m_method);
				t_con.setConnectTimeout(10000);
				t_con.setReadTimeout(10000);
				int t_status=t_con.getResponseCode();
				InputStream t_in=t_status<400?t_con.getInputStream():t_con.getErrorStream();
				m_response=t_in==null?"":new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
				m_status=t_status;
			}catch(IOException|IllegalArgumentException e){
				m_status=-1;
				m_response="";
			}
			bb_asyncevent.g_Finished.add(this);
		},"HttpRequest");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_response;
	}
}

// Stand-in for Monkey-X's httprequest module: the listener a finished request is handed to.
package com.RenveRex.LetterLattice;

interface c_IOnHttpRequestComplete {
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}

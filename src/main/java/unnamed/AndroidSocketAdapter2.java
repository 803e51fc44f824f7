/*
 * Configures TLS sockets through android.net.ssl.SSLSockets when running on API level 37 or later.
 * It turns on session tickets, sets the ALPN protocol list, and adds an Encrypted Client Hello
 * config list when both a host name and config bytes are supplied. getSelectedProtocol reads back
 * the negotiated protocol.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter2 implements SocketAdapter {
    @Override // unnamed.SocketAdapter
    public final boolean isSupported(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override // unnamed.SocketAdapter
    public final boolean isAvailable() {
        PlatformInfo platformInfo = PlatformInfo.INSTANCE;
        return Build.VERSION.SDK_INT >= 37;
    }

    @Override // unnamed.SocketAdapter
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = socket.getApplicationProtocol();
        // An empty string and null both mean no protocol was negotiated, so callers see null for
        // either.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // unnamed.SocketAdapter
    public final void configureTls(SSLSocket socket, String hostname, List protocols, Buffer3 echConfig) {
        try {
            protocols.getClass();
            SSLSockets.setUseSessionTickets(socket, true);
            SSLParameters sSLParameters;
            try {
                sSLParameters = socket.getSSLParameters();
            } catch (IllegalArgumentException e) {
                throw new IOException("Android internal error", e);
            }
            PlatformInfo platformInfo = PlatformInfo.INSTANCE;
            sSLParameters.setApplicationProtocols((String[]) ProtocolUtil.toProtocolNames(protocols).toArray(new String[0]));
            socket.setSSLParameters(sSLParameters);
            // Without a host name or ECH bytes, the socket keeps only session tickets and ALPN.
            if (hostname == null || echConfig == null) {
                return;
            }
            EchConfigList echConfigList = null;
            try {
                echConfigList = EchConfigList.fromBytes(echConfig.toByteArray());
            } catch (InvalidEchDataException unused) {
            }
            if (echConfigList != null) {
                SSLSockets.setEchConfigList(socket, echConfigList);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

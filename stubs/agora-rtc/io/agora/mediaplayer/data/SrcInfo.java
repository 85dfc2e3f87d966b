// Stand-in for Agora RTC's io.agora.mediaplayer.data.SrcInfo (a media source's bitrate and name),
// named by IMediaPlayerObserver.onPlayerSrcInfoChanged, which the stand-in player never raises.
package io.agora.mediaplayer.data;

public class SrcInfo {
}

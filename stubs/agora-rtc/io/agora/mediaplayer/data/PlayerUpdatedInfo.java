// Stand-in for Agora RTC's io.agora.mediaplayer.data.PlayerUpdatedInfo, named by
// IMediaPlayerObserver.onPlayerInfoUpdated, which the stand-in player never raises.
package io.agora.mediaplayer.data;

public class PlayerUpdatedInfo {
}

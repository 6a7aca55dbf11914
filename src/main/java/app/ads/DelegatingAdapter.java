/*
 * Adapts a single wrapped object to many callback interfaces, with tag recording which constructor
 * built it and therefore how target must be read. Each constructor stores its argument in target;
 * the int form creates a fresh buffer, list, flag, map or sparse array instead. Each method casts
 * target to the one type it expects, so calling a method on an adapter built for another target
 * throws ClassCastException. dispatchEvent and notifyPlayback branch on tag, and the other methods
 * assume their tag. parseId3Metadata peeks consecutive ID3 tags through the tag-8 header buffer,
 * decodes the first tag that validates, and leaves the peek position after all of them.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.google.android.gms.internal.ads.zzaav;
import com.google.android.gms.internal.ads.zzabx;
import com.google.android.gms.internal.ads.zzdkc;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DelegatingAdapter
		implements binding.BindingHost.Client, parsing.DataParser.Callback,
		AdEventSink, TimingReporter,
		LoadingListener, ListenerNotifier, playback.MuteListener, client.ConnectedListener, client.FailedConnectionListener,
		com.google.android.gms.ads.mediation.rtb.a_2, reward.RewardInfo, EventDispatcher,
		FutureListener, ConfigurationSource {
	public static DelegatingAdapter instance;
	/**
	 * Selects how target is interpreted; it is fixed at construction, and dispatchEvent and
	 * notifyPlayback switch on it.
	 */
	public final int tag;
	/**
	 * The runtime type depends on the constructor and must match the cast in whichever method is
	 * called.
	 */
	public final Object target;

	public DelegatingAdapter(binding.Bindable bindable) {
		tag = 1;
		target = bindable;
	}

	public DelegatingAdapter(FrameReleaseHelper helper) {
		tag = 11;
		target = helper;
	}

	/**
	 * Keeps only the group's overlay, not the group itself; removeOverlayView removes views from
	 * this overlay.
	 */
	public DelegatingAdapter(ViewGroup viewGroup) {
		tag = 5;
		target = viewGroup.getOverlay();
	}

	public DelegatingAdapter(overlay.AdOverlay adOverlay) {
		tag = 6;
		target = adOverlay;
	}

	public DelegatingAdapter(latency.LatencyMonitor monitor) {
		tag = 7;
		target = monitor;
	}

	public DelegatingAdapter(ServiceInstance instance) {
		tag = 9;
		target = instance;
	}

	/**
	 * Creates its own target from kind: 8 gives a 10-byte buffer sized for the ID3 header that
	 * parseId3Metadata peeks, 10 a listener list for removeListener, 16 an unset flag for
	 * startIfIdle, 20 a weak-keyed map, and any other value a SparseArray.
	 */
	public DelegatingAdapter(int kind) {
		tag = kind;
		switch (kind) {
			case 8:
				target = new parsing.ParsableBuffer(10, 1);
				break;
			case 10:
				target = new CopyOnWriteArrayList<ListenerEntry>();
				break;
			case 16:
				target = new AtomicBoolean(false);
				break;
			case 20:
				target = new WeakHashMap<>();
				break;
			default:
				target = new SparseArray<>();
		}
	}

	public DelegatingAdapter(StringReceiver receiver) {
		tag = 17;
		target = receiver;
	}

	public DelegatingAdapter(AnalyticsTask task) {
		tag = 18;
		this.target = task;
	}

	public DelegatingAdapter(ConfigBuilder builder) {
		tag = 19;
		this.target = builder;
	}

	public DelegatingAdapter(EventData data) {
		tag = 28;
		this.target = data;
	}

	public DelegatingAdapter(RequestHandler handler) {
		tag = 14;
		this.target = handler;
	}

	public DelegatingAdapter(RewardItemBinder rewardItem) {
		tag = 21;
		this.target = rewardItem;
	}

	public DelegatingAdapter(ScheduledTask task) {
		tag = 29;
		target = task;
	}

	public DelegatingAdapter(StreamSource source) {
		tag = 12;
		target = source;
	}

	public DelegatingAdapter(com.google.android.gms.internal.ads.b0_2 target) {
		tag = 13;
		this.target = target;
	}

	public DelegatingAdapter(PendingResult target) {
		tag = 23;
		this.target = target;
	}

	public DelegatingAdapter(com.google.android.gms.internal.ads.h2_2 target) {
		tag = 0;
		this.target = target;
	}

	public DelegatingAdapter(com.google.android.gms.internal.ads.i2_2 owner) {
		tag = 27;
		target = owner;
	}

	public DelegatingAdapter(zzdkc ad) {
		tag = 26;
		target = ad;
	}

	public DelegatingAdapter(com.google.android.gms.internal.ads.q1_2 player) {
		tag = 24;
		target = player;
	}

	public DelegatingAdapter(com.google.android.gms.internal.ads.t1_2 player) {
		tag = 25;
		target = player;
	}

	public DelegatingAdapter(com.google.android.gms.internal.ads.o0_2 target) {
		tag = 15;
		this.target = target;
	}

	public DelegatingAdapter(AdContext target) {
		tag = 22;
		this.target = target;
	}

	/**
	 * Adds the wrapped Bindable to the session being built; this is valid only for the tag-1
	 * constructor.
	 */
	@Override
	public void attachTo(binding.BindingSession.Builder builder) {
		builder.bind((binding.Bindable) target);
	}

	/**
	 * Reads the stored flag_configuration string from the tag-13 target and falls back to the
	 * empty JSON object "{}" when none is stored.
	 */
	@Override
	public Object getFlagConfiguration() {
		return ((com.google.android.gms.internal.ads.b0_2) target).e.getString("flag_configuration", "{}");
	}

	/**
	 * Forwards the JSON string to the tag-17 receiver. A RemoteException is logged and swallowed,
	 * so the caller sees no failure.
	 */
	public void setCustomData(String customJson) {
		try {
			if (false) {
				throw (RemoteException) null;
			}
			((StringReceiver) target).receive(customJson);
		} catch (RemoteException e) {
			adlog.AdLogger.error("", e);
		}
	}

	/**
	 * Stores -1 in the PendingResult status; setReady stores 1 in the same field, so the later of
	 * the two calls leaves its value.
	 */
	@Override
	public void setError(Throwable error) {
		((PendingResult) target).status.set(-1);
	}

	@Override
	public void dispatchEvent(Object ad) {
		// Tags 15 and 26 have their own handling. Every other tag takes the EventData path, which
		// fits only the tag-28 target.
		switch (tag) {
			case 15:
				com.google.android.gms.internal.ads.o0_2 adTarget = (com.google.android.gms.internal.ads.o0_2) this.target;
				// Only an enabled ad changes the target; a disabled one leaves it untouched.
				if (((AdState) ad).isEnabled()) {
					adTarget.g = 1;
				}
				break;
			case 26:
				((AdCallback) ad).onAppOpenAd((zzdkc) target);
				break;
			default:
				((EventDataListener) ad).onEventData((EventData) target);
		}
	}

	/**
	 * Target itself must be an Exception, or the cast throws before the listener is reached.
	 */
	@Override
	public void notifyFailure(Object listener) {
		((failure.FailureCallback) listener).onFailure((Exception) this.target);
	}

	@Override
	public void notifyPlayback(boolean prepareReceived, long loadingAdMediaItemsCount) {
		LoadingStateListener listener;

		// Tag 24 reads the listener from a q1_2 target, and any other tag assumes a t1_2 target. A
		// null listener means the notification is dropped.
		switch (tag) {
			case 24:
				listener = ((com.google.android.gms.internal.ads.q1_2) target).C;
				break;
			default:
				listener = ((com.google.android.gms.internal.ads.t1_2) target).B;
		}
		if (listener != null) {
			listener.onLoadingChanged(prepareReceived, loadingAdMediaItemsCount);
		}
	}

	/**
	 * Elapsed time is the wall clock at call time minus startMs: a startMs of 1000 with a current
	 * time of 1250 records 250 ms. The three null arguments are passed along with traceType.
	 */
	@Override
	public void reportTiming(int event, long startMs, String traceType) {
		((latency.LatencyMonitor) target).recorder.recordTiming(event,
				System.currentTimeMillis() - startMs, null, null, null, traceType);
	}

	/**
	 * Uses the same elapsed-time calculation as reportTiming, with no trace arguments.
	 */
	@Override
	public void reportDuration(int event, long startMs) {
		((latency.LatencyMonitor) target).recorder.record(event, System.currentTimeMillis() - startMs);
	}

	/**
	 * Recomputes the tag-11 helper's frame period and offset from the display's refresh rate.
	 */
	public void updateRefreshRate(Display display) {
		FrameReleaseHelper helper = (FrameReleaseHelper) target;
		if (display != null) {
			double refreshRate = display.getRefreshRate();
			// The period is one second in nanoseconds divided by the rate, and the offset is 80%
			// of the period. At 60 Hz the period is 16666666 ns and the offset is 16666666 * 80 /
			// 100 = 13333332 ns. Long arithmetic truncates both values.
			helper.vsyncOffsetNs = (helper.vsyncDurationNs = (long) (1E09 / refreshRate)) * 80L / 100L;
		} else {
			Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
			// With no display, both fields get the same sentinel constant instead of a computed
			// period.
			helper.vsyncDurationNs = -9223372036854775807L;
			helper.vsyncOffsetNs = -9223372036854775807L;
		}
	}

	@Override
	public void setReady(Object bundle) {
		((PendingResult) target).status.set(1);
	}

	/**
	 * Returns null both when no RewardItemBinder was given and when the remote call fails; the
	 * failure is only logged.
	 */
	@Override
	public String getType() {
		RewardItemBinder rewardItem = (RewardItemBinder) target;
		if (rewardItem != null) {
			try {
				if (false) {
					throw (RemoteException) null;
				}
				return rewardItem.getType();
			} catch (RemoteException e) {
				adlog.AdLogger.warn("Could not forward getType to RewardItem", e);
			}
		}
		return null;
	}

	/**
	 * Like getType, falls back to 0 when the target is missing or the remote call fails, so a
	 * returned 0 cannot tell an empty reward from an error.
	 */
	@Override
	public int getAmount() {
		RewardItemBinder rewardItem = (RewardItemBinder) target;
		if (rewardItem != null) {
			try {
				if (false) {
					throw (RemoteException) null;
				}
				return rewardItem.getAmount();
			} catch (RemoteException e) {
				adlog.AdLogger.warn("Could not forward getAmount to RewardItem", e);
			}
		}
		return 0;
	}

	/**
	 * The mute flag is not passed on: every call makes the same call on the overlay's video
	 * controller, and nothing happens when the controller is null.
	 */
	@Override
	public void onVideoMute(boolean value) {
		com.google.android.gms.internal.ads.u1_2 controller = ((overlay.AdOverlay) target).videoController;
		if (controller != null) {
			controller.M();
		}
	}

	/**
	 * Requires the tag-8 adapter, whose 10-byte buffer receives each tag header. Returns null when
	 * no tag is found or when no tag passes header and frame validation.
	 */
	public zzaav parseId3Metadata(PeekableInput input, FramePredicate frameCallback) {
		zzaav metadata = null;
		int totalLength = 0;
		do {
			try {
				if (false) {
					throw (EOFException) null;
				}
				((DefaultPeekableInput) input).peekFully(((parsing.ParsableBuffer) target).data, 0, 10, false);
			} catch (EOFException e) {
				// Input that ends before a full 10-byte header ends the scan normally.
				break;
			}
			((parsing.ParsableBuffer) target).setPosition(0);
			int id3Header = ((parsing.ParsableBuffer) target).readUnsignedInt24();
			// Any value other than the ID3 identifier means no further tags, so the loop stops and
			// totalLength covers only the tags already seen.
			if (id3Header != 4801587) {
				break;
			}
			((parsing.ParsableBuffer) target).skipBytes(3);
			int tagLength = ((parsing.ParsableBuffer) target).readSynchSafeInt();
			// The size field excludes the 10-byte header: a size of 1000 means this tag occupies
			// 1010 bytes.
			int fullTagSize = 10 + tagLength;
			// Only the first tag is decoded; later tags are skipped.
			parseTag:
			if (metadata == null) {
				byte[] id3Data = new byte[fullTagSize];
				// The header bytes already peeked are copied in so the tag buffer starts at byte 0
				// of the tag, and the body is then peeked after them.
				System.arraycopy(((parsing.ParsableBuffer) target).data, 0, id3Data, 0, 10);
				((DefaultPeekableInput) input).peekFully(id3Data, 10, tagLength, false);
				ArrayList<zzabx> frames = new ArrayList<>();
				Id3Header tagHeader = null;
				parsing.ParsableBuffer tagBuffer = new parsing.ParsableBuffer(id3Data, fullTagSize, 1);
				readHeader:
				if (tagBuffer.bytesLeft() < 10) {
					Log.w("Id3Decoder", "Data too short to be an ID3 tag");
				} else {
					int identifier = tagBuffer.readUnsignedInt24();
					if (identifier != 4801587) {
						String valueOf = String.valueOf(String.format("", identifier));
						Log.w("Id3Decoder", valueOf.length() != 0
								? "Unexpected first three bytes of ID3 tag header: 0x".concat(valueOf) : new String("Unexpected first three bytes of ID3 tag header: 0x"));
					} else {
						int major = tagBuffer.readUnsignedByte();
						tagBuffer.skipBytes(1);
						int flags = tagBuffer.readUnsignedByte();
						int framesSize = tagBuffer.readSynchSafeInt();
						// Versions 2, 3 and 4 are accepted, and each adjusts framesSize so that it
						// counts only frame bytes. Any other version is logged and produces no
						// header.
						if (major != 2) {
							if (major != 3) {
								if (major == 4) {
									// With flag 64 in version 4, the size read already includes
									// its own 4 bytes, so only the size minus 4 is skipped, and
									// the whole size is subtracted from framesSize.
									if ((flags & 64) != 0) {
										int extendedHeaderSize = tagBuffer.readSynchSafeInt();
										tagBuffer.skipBytes(extendedHeaderSize - 4);
										framesSize -= extendedHeaderSize;
									}
									// Flag 16 in version 4 removes 10 bytes from the frame area.
									if ((flags & 16) != 0) {
										framesSize -= 10;
									}
								} else {
									logutil.WarningLog.warn(57, "Skipped ID3 tag with unsupported majorVersion=", major, "Id3Decoder");
									break readHeader;
								}
							} else if ((flags & 64) != 0) {
								int paddingSize = tagBuffer.readInt();
								tagBuffer.skipBytes(paddingSize);
								framesSize -= paddingSize + 4;
							}
						} else if ((flags & 64) != 0) {
							Log.w("Id3Decoder", "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
							break readHeader;
						}
						// Flag 128 marks unsynchronization only for versions below 4; version 4
						// always gets false here.
						tagHeader = new Id3Header(major, major < 4 && (flags & 128) != 0, framesSize);
					}
				}
				if (tagHeader != null) {
					int startPos = tagBuffer.getPosition();
					// Version 2 frame headers are 6 bytes, and later versions use 10.
					int frameHeaderSize = tagHeader.majorVersion == 2 ? 6 : 10;
					int framesSize = tagHeader.framesSize;
					if (tagHeader.isUnsynchronized) {
						// Undoing unsynchronization shrinks the data, so framesSize is replaced by
						// the returned length before the limit is set.
						framesSize = Id3FrameDecoder.removeUnsynchronization(tagBuffer, framesSize);
					}
					// The limit stops frame parsing at the end of the frame area, so bytes after
					// it are never read as frames.
					tagBuffer.setLimit(startPos + framesSize);
					boolean unsignedIntFrameSize = false;
					// When frames fail validation, version 4 gets a second attempt that reads
					// frame sizes as unsigned ints. If that also fails, the tag yields no
					// metadata.
					if (!Id3FrameDecoder.validateFrames(tagBuffer, tagHeader.majorVersion, frameHeaderSize, false)) {
						if (tagHeader.majorVersion != 4 || !Id3FrameDecoder.validateFrames(tagBuffer, 4, frameHeaderSize, true)) {
							logutil.WarningLog.warn(56, "Failed to validate ID3 tag with majorVersion=", tagHeader.majorVersion, "Id3Decoder");
							// Leaving metadata null makes the next loop pass try to decode the
							// following tag instead of skipping it.
							metadata = null;
							break parseTag;
						} else {
							unsignedIntFrameSize = true;
						}
					}
					// Decodes until fewer bytes than one frame header remain, which relies on
					// decodeFrame advancing the buffer on every call. A null frame is dropped and
					// the loop continues.
					while (tagBuffer.bytesLeft() >= frameHeaderSize) {
						zzabx frame = Id3FrameDecoder.decodeFrame(tagHeader.majorVersion, tagBuffer, unsignedIntFrameSize, frameHeaderSize, frameCallback);
						if (frame != null) {
							frames.add(frame);
						}
					}
					// A tag that validates but holds no usable frames still gives non-null
					// metadata with an empty list, so later tags are then skipped.
					metadata = new zzaav(frames);
				} else {
					metadata = null;
				}
			} else {
				((DefaultPeekableInput) input).advancePeekPosition(tagLength, false);
			}
			// Every tag seen, decoded or skipped, adds its full size, so totalLength is the byte
			// length of all consecutive tags.
			totalLength += fullTagSize;
		} while (true);
		// Resets and then advances by totalLength, so the next peek starts right after the last
		// tag: tags of 1010 and 30 bytes leave it at 1040.
		input.resetPeekPosition();
		((DefaultPeekableInput) input).advancePeekPosition(totalLength, false);
		return metadata;
	}

	/**
	 * Stores the callback on the tag-27 target and returns this for chaining.
	 */
	public DelegatingAdapter setCallback(CallbackHandler callback) {
		((com.google.android.gms.internal.ads.i2_2) target).r = callback;
		return this;
	}

	public void removeListener(PlaybackEventListener eventListener) {
		// A CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop is allowed.
		// Every entry holding this exact listener, compared by identity, is flagged released
		// before it is removed.
		for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) target) {
			if (entry.listener == eventListener) {
				entry.released = true;
				((CopyOnWriteArrayList) target).remove(entry);
			}
		}
	}

	public Thread startIfIdle(Context context, String name) {
		// Only the first call flips the flag and starts a thread. Later calls return null even
		// after that thread finishes, because nothing here resets the flag.
		if (!((AtomicBoolean) this.target).compareAndSet(false, true)) {
			return null;
		}
		Thread thread = new Thread(new startup.AdapterStartTask(this, context, name));
		thread.start();
		return thread;
	}

	/**
	 * Requires the tag-5 adapter, whose target is the overlay of the ViewGroup given at
	 * construction.
	 */
	public void removeOverlayView(View view) {
		((ViewGroupOverlay) target).remove(view);
	}
}

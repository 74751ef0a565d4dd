#!/bin/sh
# Builds the emoji plugin's stand-in (see AndroidManifest.xml beside) into target/emoji-plugin.apk:
# 904 values drawables, each a solid colour unlike its neighbours', written in id order so that aapt
# puts them at 0x7f020000 to 0x7f020387, the ids EmojiPanel's table names.
set -e
cd "$(dirname "$0")/../.."
mkdir -p target/emoji-plugin/res/values
{
	echo '<resources>'
	i=0
	while [ $i -le $((0x387)) ]; do
		printf '<drawable name="emoji_%03x">#%06x</drawable>\n' $i $(((i * 0x5a3c96 + 0x204060) % 0x1000000))
		i=$((i + 1))
	done
	echo '</resources>'
} > target/emoji-plugin/res/values/drawables.xml
aapt package -f -M stubs/com.handcent.plugin.emoji/AndroidManifest.xml -S target/emoji-plugin/res \
	-I /usr/share/android-framework-res/framework-res.apk -F target/emoji-plugin.apk

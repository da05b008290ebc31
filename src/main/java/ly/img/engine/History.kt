package ly.img.engine

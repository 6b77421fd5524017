// The link rules that ship with the app (melneno/manifest.json describes them): every link is a
// web page, read over http first and in the hidden page when the http read finds no text. Each
// rule takes the JSON that app.gate.PlanDecoder sends and answers with the fields it reads.
(function () {
  var LINK = /https?:\/\/[^\s<>"'\u3000-\u303f\uff01-\uff5e]+/g;

  function decode(s) {
    return s.replace(/&nbsp;/g, ' ').replace(/&lt;/g, '<').replace(/&gt;/g, '>').replace(/&quot;/g, '"')
      .replace(/&#39;|&apos;/g, "'").replace(/&#(\d+);/g, function (m, n) { return String.fromCharCode(+n); })
      .replace(/&amp;/g, '&');
  }

  // The title and readable text of an HTML page (a body that is no HTML is its own text).
  function readHtml(html) {
    var title = /<title[^>]*>([\s\S]*?)<\/title>/i.exec(html);
    var body = html.replace(/<(script|style|noscript|template|head)\b[\s\S]*?<\/\1>/gi, ' ')
      .replace(/<br\s*\/?>|<\/(p|div|h[1-6]|li|tr|section|article|blockquote)>/gi, '\n')
      .replace(/<[^>]*>/g, ' ');
    var lines = decode(body).split('\n').map(function (l) { return l.replace(/\s+/g, ' ').trim(); });
    return { title: title ? decode(title[1]).replace(/\s+/g, ' ').trim() : null,
      text: lines.filter(function (l) { return l; }).join('\n') };
  }

  function item(url, title, text, method) {
    return { kind: 'page', url: url, title: title || null, text: text || '', method: method, partial: !text };
  }

  // The page's script: its title and text go back to the app as the snapshot.
  var SNAPSHOT = "(function(){var b=document.body;SayItBridge.postMessage(JSON.stringify({t:'snapshot',snapshot:" +
    "{url:location.href,title:document.title,text:b?b.innerText:''}}));})()";

  var rules = {
    plan: function (a) {
      var url = a.expanded || a.url;
      return { platform: 'web', url: url, attempts: [
        { url: url, platform: 'web', env: ['http'],
          http: { requests: [{ id: 'page', url: url, method: 'GET', headers: { Accept: 'text/html,*/*' } }], timeoutMs: 12000 } },
        { url: url, platform: 'web', env: ['page'],
          page: { waitReady: false, hookScript: '', snapshotScript: SNAPSHOT, libraries: [] } }
      ] };
    },

    // An http snapshot holds the responses to the plan's requests; a page snapshot the page's text.
    normalize: function (a) {
      var s = a.snapshot || {}, r = (s.responses || [])[0], url = a.url || s.url;
      var read = s.responses ? (r && r.ok && r.body ? readHtml(r.body) : {}) : { title: s.title, text: s.text };
      var it = item(url, read.title, (read.text || '').trim(), s.responses ? 'http' : 'page');
      return { item: it, followUps: [], thin: it.partial };
    },

    ready: function (a) {
      var s = a.snapshot || {};
      return { ready: !!(s.text && s.text.trim()) };
    },

    followUp: function (a) {
      return { item: a.item, followUps: [], thin: !!a.item.partial };
    },

    classify: function (a) {
      return { platform: 'web', canonical: a.url, publicUrl: a.url, short: false };
    },

    // Follows the link's redirects, one request a hop, at most five hops.
    expand: function (a) {
      var hops = a.hops || 0, r = a.response;
      if (!r) return { done: false, url: a.url, hops: 0, request: { url: a.url, headers: {}, timeoutMs: 8000 } };
      if (r.status < 300 || r.status > 399 || !r.location || hops >= 5) return { done: true, url: a.url, hops: hops };
      var origin = /^[a-z]+:\/\/[^\/]+/i.exec(a.url)[0];
      var next = /^[a-z]+:\/\//i.test(r.location) ? r.location
        : r.location.charAt(0) === '/' ? origin + r.location : a.url.replace(/[^\/]*$/, '') + r.location;
      return { done: false, url: next, hops: hops + 1, request: { url: next, headers: {}, timeoutMs: 8000 } };
    },

    // The plain rules know no platform share codes: the text stays as it is.
    share: function (a) {
      return { urls: a.text.match(LINK) || [], code: null, stripped: a.text };
    },

    pickItem: function (a) {
      var c = a.current, d = a.candidate;
      var pick = d && (d.text || '').length > (c.text || '').length ? 'candidate' : 'current';
      var it = pick === 'candidate' ? d : c;
      return { item: it, thin: !it.text, picked: pick };
    },

    pageFetchScript: function (a) {
      var reply = "function(r,b){SayItBridge.postMessage(JSON.stringify({t:'fetch',id:" + JSON.stringify(a.id) +
        ",ok:r?r.ok:false,status:r?r.status:0,body:b}));}";
      return { script: "(function(){var send=" + reply + ";fetch(" + JSON.stringify(a.url) + ",{headers:" +
        JSON.stringify(a.headers || {}) + ",credentials:'include'}).then(function(r){return r.text().then(" +
        "function(b){send(r,b);});}).catch(function(){send(null,null);});})()" };
    },

    mediaPlan: function (a) {
      var it = a.item, m = it.media;
      var clip = m && { url: m.url, headers: m.headers || {}, track: 'media', durationSec: m.durationSec };
      return { audio: clip ? [clip] : [], frames: clip && it.kind === 'video' ? clip : null,
        images: (it.images || []).map(function (u) { return { url: u, headers: {} }; }) };
    },

    // What the server read of the link fills what the device's read lacks.
    mergeDetail: function (a) {
      var it = JSON.parse(JSON.stringify(a.item)), d = a.detail;
      if (!it.title && d.title) it.title = d.title;
      if (d.text && d.text.length > (it.text || '').length) { it.text = d.text; it.method = 'detail'; }
      if (d.kind) it.kind = d.kind;
      if (d.author) it.author = d.author;
      if (d.mediaUrl) it.media = { url: d.mediaUrl, headers: d.mediaHeaders || {}, durationSec: d.durationSec };
      if (d.images && d.images.length) it.images = d.images;
      it.partial = !it.text;
      return { item: it, thin: it.partial };
    },

    toExtract: function (a) {
      var it = a.item;
      return { title: it.title || null, text: it.text || '', method: it.method || 'http', platform: 'web',
        partial: !!it.partial || !!a.audioFailed };
    }
  };

  globalThis.SayItRules = {
    call: function (fn, payload) {
      var rule = rules[fn];
      if (!rule) throw new Error('no rule ' + fn);
      return JSON.stringify(rule(JSON.parse(payload)));
    }
  };
})();
